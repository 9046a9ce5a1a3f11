/*
 * Adds a cotangent function to the EvalEx expression evaluator: the single argument goes through
 * Math.tan and the result is one divided by that tangent.
 */
package app.core;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.functions.AbstractFunction;
import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.parser.Token;

/**
 * EvalEx checks nonZero itself and rejects a zero argument before evaluate runs, so evaluate never
 * sees 0.
 */
@FunctionParameter(name = "value", nonZero = true)
public class CotFunction extends AbstractFunction {
    @Override
    public EvaluationValue evaluate(Expression astMode, Token time, EvaluationValue... args) {
        double tanValue = Math.tan(args[0].getNumberValue().doubleValue());
        // The result goes back through the expression's own conversion, so it uses the evaluator's
        // numeric type.
        return astMode.convertDoubleValue(1.0 / tanValue);
    }
}
