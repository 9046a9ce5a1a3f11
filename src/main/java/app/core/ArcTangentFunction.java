/*
 * Gives the EvalEx expression engine an arctangent function: it takes its single parameter as a
 * double and returns Math.atan of it, in radians.
 */
package app.core;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.functions.AbstractFunction;
import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.parser.Token;

/**
 * atan: its one parameter is named "value".
 */
@FunctionParameter(name = "value")
public class ArcTangentFunction extends AbstractFunction {
  @Override
  public EvaluationValue evaluate(Expression context, Token functionToken, EvaluationValue... parameters) {
    double result = Math.atan(parameters[0].getNumberValue().doubleValue());
    // The double goes back through the expression context so it becomes the engine's own number
    // value.
    return context.convertDoubleValue(result);
  }

}
