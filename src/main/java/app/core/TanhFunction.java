/*
 * An EvalEx expression function that computes the hyperbolic tangent of its single value parameter
 * and returns it as an evaluation value built from the double.
 */
package app.core;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.functions.AbstractFunction;
import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.parser.Token;

@FunctionParameter(name = "value")
public class TanhFunction extends AbstractFunction {
    @Override
    public EvaluationValue evaluate(Expression callAtom, Token environment, EvaluationValue... arguments) {
        // The number is taken as a double. tanh maps any finite input into the range -1 to 1; for
        // example, 0 gives 0.
        return callAtom.convertDoubleValue(Math.tanh(arguments[0].getNumberValue().doubleValue()));
    }
}
