/*
 * Evaluates a parsed expression tree in postfix order on a stack shared with Calculator. The
 * walker fires exit callbacks child-first, so numbers and variables push leaf values, and each
 * operator rule pops the values its operand children pushed and pushes one result. The top
 * expression leaves the final value for the caller to pop.
 */
package org.fenravio.jaf.antlr4.latex;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.antlr.v4.runtime.tree.ParseTree;

public class DefaultCalculatorLatexBaseListener extends LatexBaseListener {

	/**
	 * Shared with the caller, which pops the final result after the walk.
	 */
	private final Stack<BigDecimal> stacks;
	private final Map<String, List<BigDecimal>> parameter;

	public DefaultCalculatorLatexBaseListener(Stack<BigDecimal> stacks, Map<String, List<BigDecimal>> parameter) {
		this.stacks = stacks;
		this.parameter = parameter;
	}

	@Override
	public void enterFunc(LatexParser.FuncContext ctx) {
		if ("sum".equalsIgnoreCase(ctx.funcname().getText())) {
		}

	}

	@Override
	public void exitExpression(LatexParser.ExpressionContext ctx) {
		BigDecimal result = null;
		Stack<BigDecimal> sub = new Stack<BigDecimal>();
		// Popping into sub reverses the order, so sub then yields operands left to right and + and
		// - are applied left-associatively. For 5-2, the stack [5,2] gives 5 minus 2 = 3.
		for (int i = 0; i < ctx.getChildCount(); i++) {
			ParseTree node = ctx.getChild(i);
			if (node instanceof LatexParser.MultiplyingExpressionContext) {
				sub.push(stacks.pop());
			}
		}

		for (int i = 0; i < ctx.getChildCount(); i++) {
			ParseTree node = ctx.getChild(i);
			if (node instanceof LatexParser.MultiplyingExpressionContext) {
				if (result == null)
					result = sub.pop();
				else {
					String symbol = ctx.getChild(i - 1).getText();// '+' or
																	// '-'
					if ("+".equals(symbol))
						result = result.add(sub.pop());
					else
						result = result.subtract(sub.pop());
				}
			}
		}
		stacks.push(result);
	}

	@Override
	public void exitMultiplyingExpression(LatexParser.MultiplyingExpressionContext ctx) {
		BigDecimal result = null;
		Stack<BigDecimal> sub = new Stack<BigDecimal>();
		for (int i = 0; i < ctx.getChildCount(); i++) {
			if (ctx.getChild(i) instanceof LatexParser.PowExpressionContext) {
				sub.push(stacks.pop());
			}
		}

		// The first child is taken as the first operand. Division uses DECIMAL128 (34 digits), so
		// 1/3 gives a rounded quotient instead of an exception for a non-terminating decimal.
		for (int i = 0; i < ctx.getChildCount(); i++) {
			ParseTree node = ctx.getChild(i);
			if (i == 0) {
				result = sub.pop();
			} else if (node instanceof LatexParser.PowExpressionContext) {
				String symbol = ctx.getChild(i - 1).getText();// '*' or '/'
				if ("*".equals(symbol))
					result = result.multiply(sub.pop());
				else
					result = result.divide(sub.pop(), MathContext.DECIMAL128);
			}
		}
		stacks.push(result);
	}

	@Override
	public void exitPowExpression(LatexParser.PowExpressionContext ctx) {
		// A lone child has already left its value on the stack, so it passes through unchanged.
		if (ctx.getChildCount() == 1) {
			return;
		}
		// The right operand was pushed last, so it comes off first. The power is computed in
		// double, so 2^3 gives 8, but large or fractional results lose BigDecimal precision.
		double exponent = stacks.pop().doubleValue();
		double base = stacks.pop().doubleValue();
		stacks.push(new BigDecimal(Math.pow(base, exponent)));
	}

	@Override
	public void exitAtom(LatexParser.AtomContext atomCtx) {

		LatexParser.FuncContext ctx = atomCtx.func();
		if (ctx == null)
			return;
		String funcName = ctx.funcname().getText();
		// Inverse trig results stay in radians and LOG is the natural log. A name matching none of
		// these consumes the argument and pushes nothing. A NaN or infinite result, such as SQRT
		// of -1, makes the BigDecimal constructor throw NumberFormatException.
		double data = stacks.pop().doubleValue();
		// trigonometric arguments are given in degrees
		if ("COS".equalsIgnoreCase(funcName)) {
			data = (data * Math.PI) / 180d;
			stacks.push(new BigDecimal(Math.cos(data)));
		}
		if ("TAN".equalsIgnoreCase(funcName)) {
			data = (data * Math.PI) / 180d;
			stacks.push(new BigDecimal(Math.tan(data)));
		}
		if ("SIN".equalsIgnoreCase(funcName)) {
			data = (data * Math.PI) / 180d;
			stacks.push(new BigDecimal(Math.sin(data)));
		}
		if ("ACOS".equalsIgnoreCase(funcName)) {
			stacks.push(new BigDecimal(Math.acos(data)));
		}
		if ("ATAN".equalsIgnoreCase(funcName)) {
			stacks.push(new BigDecimal(Math.atan(data)));
		}
		if ("ASIN".equalsIgnoreCase(funcName)) {
			stacks.push(new BigDecimal(Math.asin(data)));
		}
		if ("LOG".equalsIgnoreCase(funcName)) {
			stacks.push(new BigDecimal(Math.log(data)));
		}
		if ("SQRT".equalsIgnoreCase(funcName)) {
			stacks.push(new BigDecimal(Math.sqrt(data)));
		}

	}

	@Override
	public void exitScientific(LatexParser.ScientificContext ctx) {
		stacks.push(new BigDecimal(ctx.getText()));
	}

	@Override
	public void exitVariable(LatexParser.VariableContext ctx) {
		String variableName = ctx.getText();
		// Only single-element lists are pushed; a missing name or a list of any other size pushes
		// nothing.
		if (parameter.get(variableName) != null && parameter.get(variableName).size() == 1) {
			stacks.push(parameter.get(variableName).get(0));
		}
	}
}
