/*
 * Declares what an EvalEx function or operator provides: whether it acts as a prefix, infix or
 * postfix operator, its precedence and associativity, and evaluate, which receives the expression,
 * the calling token and the parameter values. Constants give named precedence levels and arity
 * codes.
 */
package app.core;

import com.ezylang.evalex.EvaluationException;
import com.ezylang.evalex.Expression;
import com.ezylang.evalex.config.ExpressionConfiguration;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.parser.Token;

/**
 * A function that can be evaluated by the expression.
 */
public interface ExpressionFunction {
  int PRECEDENCE_LOW = 20;

  int PRECEDENCE_ADD = 30;
  int PRECEDENCE_MULTIPLY = 40;
  int PRECEDENCE_POWER = 60;
  int PRECEDENCE_UNARY = 10;

  int PRECEDENCE_HIGH = 80;

  boolean isInfixOperator();

  boolean isPrefixOperator();

  boolean isPostfixOperator();

  int getOperatorPrecedence();

  boolean isOperatorLeftAssociative();

  boolean isOperatorRightAssociative();

  /**
   * Unlike getOperatorPrecedence, this takes an expression configuration.
   */
  int getPrecedence(ExpressionConfiguration another);

  EvaluationValue evaluate(Expression context, Token functionToken,
      EvaluationValue... parameters)
      throws EvaluationException;

  /**
   * In numeric order the levels run LOWEST 7, UNARY 10, LOW 20, ADD 30, MULTIPLY 40, POWER 60,
   * HIGH 80.
   */
  int PRECEDENCE_LOWEST = 7;

  enum OperatorPosition {
    PREFIX_OPERATOR,
    POSTFIX_OPERATOR,
    INFIX_OPERATOR
  }

  int ARITY_BINARY = 2;
  int ARITY_UNARY = 4;
}
