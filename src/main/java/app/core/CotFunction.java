package app.core;

@ArgumentSpec(name = "value", nonZero = true)
public class CotFunction extends MathFunction {
    @Override
    public NumericValue evaluate(EvaluationMode astMode, EvaluationTime time, NumericValue... args) {
        // cot(x) = 1 / tan(x); the argument is declared nonZero, since tan(0) = 0 would give
        // infinity.
        double tanValue = Math.tan(args[0].toNumber().doubleValue());
        return astMode.createValue(1.0 / tanValue);
    }
}
