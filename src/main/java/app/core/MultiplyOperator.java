/*
 * EvalEx infix multiplication at precedence 30. Both operands must be numbers; their decimal
 * values are multiplied under the configured MathContext, and the product is converted back to an
 * EvaluationValue.
 */
package app.core;

import com.ezylang.evalex.EvaluationException;
import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.operators.AbstractOperator;
import com.ezylang.evalex.operators.InfixOperator;
import com.ezylang.evalex.parser.Token;

@InfixOperator(precedence = 30)
public class MultiplyOperator extends AbstractOperator {
  @Override
  public EvaluationValue evaluate(
      Expression expressionConfiguration,
      Token expression,
      EvaluationValue... operands)
      throws EvaluationException {
    var operand1 = operands[0];
    var operand2 = operands[1];
    // Any non-numeric operand, such as a string or boolean, raises an unsupported-data-type error
    // tied to the operator token.
    if (!operand1.isNumberValue() || !operand2.isNumberValue()) {
      throw EvaluationException.ofUnsupportedDataTypeInOperation(expression);
    }
    // The MathContext sets the product's precision and rounding.
    return expressionConfiguration.convertValue(
        operand1
            .getNumberValue()
            .multiply(
                operand2.getNumberValue(),
                expressionConfiguration.getConfiguration().getMathContext()));
  }
}
