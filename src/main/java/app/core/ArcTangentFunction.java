package app.core;

/**
 * Registers this function under the name "value".
 */
@FunctionName(name = "value")
public class ArcTangentFunction extends BaseFunction {
  @Override
  public EvaluationValue evaluate(EvaluationContext context, FunctionToken functionToken, EvaluationValue... parameters) {
    // Uses only the first parameter and returns radians in the range -π/2 to π/2.
    double result = Math.atan(parameters[0].getNumberValue().doubleValue());
    return context.valueOf(result);
  }

}
