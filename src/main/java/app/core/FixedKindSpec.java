/*
 * Defines a KindSpec fixed to the primary category and kind 2. Every instance is equal to every
 * other and has the same hash, derived from that kind.
 */
package app.core;

public final class FixedKindSpec extends KindSpec {
	public final int kind = 2;

	public FixedKindSpec() {
		super(SpecCategory.PRIMARY, 2, null);
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj instanceof FixedKindSpec) {
			int i = ((FixedKindSpec) obj).kind;
			return this.kind == i;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return CommonUtils.decrementNonZero(this.kind);
	}
}
