package app.core;

import com.ezylang.evalex.EvaluationException;

@InfixOperatorInfo(precedence = 30)
public class MultiplyOperator extends BaseOperator {
  @Override
  public EvalValue evaluate(
      ExpressionContext expressionConfiguration,
      ExpressionToken expression,
      EvalValue... operands)
      throws EvaluationException {
    var operand1 = operands[0];
    var operand2 = operands[1];
    // Both operands must be numbers; any other type raises an evaluation error for this token.
    if (!operand1.isNumberValue() || !operand2.isNumberValue()) {
      throw EvaluationException.JWoVjNnbH9DL38A07bIS3F3aXR14(expression);
    }
    // The product is rounded by the configured MathContext before the context converts it.
    return expressionConfiguration.convertValue(
        operand1
            .getNumberValue()
            .multiply(
                operand2.getNumberValue(),
                expressionConfiguration.getConfiguration().getMathContext()));
  }
}
