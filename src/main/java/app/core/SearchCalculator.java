package app.core;

import com.ezylang.evalex.EvaluationException;
import com.ezylang.evalex.Expression;
import com.ezylang.evalex.config.ExpressionConfiguration;
import com.ezylang.evalex.parser.ParseException;

import java.util.Map;

/**
 * Evaluates a search query that is a calculation with EvalEx, whose configuration carries the
 * launcher's atan, cot and tanh functions and its multiplication operator.
 */
public final class SearchCalculator {
    /**
     * Built once and shared by every evaluation; the functions are registered under the names
     * queries use: ATAN, COT and TANH.
     */
    static final ExpressionConfiguration CONFIGURATION = ExpressionConfiguration.defaultConfiguration()
            .withAdditionalFunctions(Map.entry("ATAN", new ArcTangentFunction()), Map.entry("COT", new CotFunction()),
                    Map.entry("TANH", new TanhFunction()))
            .withAdditionalOperators(Map.entry("*", new MultiplyOperator()));

    private SearchCalculator() {
    }

    /**
     * The query's value, or the evaluation's error message; null when the query is no calculation:
     * it does not parse, is a lone value, or names something that is not a constant.
     */
    public static String evaluate(String query) {
        Expression expression = new Expression(query, CONFIGURATION);
        try {
            // No parameters at the root means a lone value such as "42", which is no calculation;
            // undefined variables mean words that are not constants, such as "hello".
            if (expression.getAbstractSyntaxTree().getParameters().isEmpty() || !expression.getUndefinedVariables().isEmpty()) {
                return null;
            }
            return expression.evaluate().getStringValue();
        } catch (ParseException e) {
            // Text that does not parse is left to the normal search, not shown as an error.
            return null;
        } catch (EvaluationException e) {
            // Parsed but failed, e.g. on division by zero: the message is shown as the result.
            return e.getMessage();
        }
    }
}
