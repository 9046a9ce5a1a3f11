/*
 * Holds two shared ItemKind constants, built from 1 and 0, and a HelpContext host.
 */
package app.core;

public final class HelpItemType {

	public static final ItemKind CATEGORY = new ItemKind(1);
	public static final ItemKind ITEM = new ItemKind(0);
	public final HelpContext host;

	public HelpItemType(HelpContext host) {
		this.host = host;
	}
}
