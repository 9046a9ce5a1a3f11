/*
 * Copies a LabeledItem's title and tag into a pair fixed at construction.
 */
package app.core;

public final class NamePair {
	public final String title;
	public final String tag;

	public NamePair(LabeledItem labeledItem) {
		this.title = labeledItem.title;
		this.tag = labeledItem.tag;
	}
}
