/*
 * Predicate that carries an integer kind; and, or and negate use the interface defaults, so every
 * combined predicate rests on test.
 */
package app.core;

import java.util.function.Predicate;

public final class KindPredicate implements Predicate {

    public final int kind;

    public KindPredicate(int kind) {
        this.kind = kind;
    }

    /**
     * The default combinator is used.
     */
    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    /**
     * The result tests true exactly where test is false.
     */
    public Predicate negate() {
        switch (this.kind) {
        }
        return Predicate.super.negate();
    }

    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
        }
        // A non-PredicateItem argument throws ClassCastException here; a PredicateItem gives
        // false.
        PredicateItem item = (PredicateItem) obj;
        return false;
    }
}
