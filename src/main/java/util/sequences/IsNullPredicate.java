package util.sequences;

import functions.UnaryFunction;
import runtime.LambdaBase;

/**
 * Shared predicate that returns true only for null. ConditionalFilterSequence uses it to drop
 * nulls.
 */
public final class IsNullPredicate extends LambdaBase implements UnaryFunction {
    public static final IsNullPredicate INSTANCE = new IsNullPredicate();

    public IsNullPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(obj == null);
    }
}
