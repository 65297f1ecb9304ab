/*
 * Default visitor for the Latex parse tree: every visit method descends into the node's children
 * through visitChildren. With ANTLR's default aggregation, that returns the last child's result,
 * so a subclass overrides only the rules it wants to compute.
 */
package org.fenravio.jaf.antlr4.latex;

import org.antlr.v4.runtime.tree.AbstractParseTreeVisitor;

public class LatexBaseVisitor<T> extends AbstractParseTreeVisitor<T> implements LatexVisitor<T> {

	@Override
	public T visitExpression(LatexParser.ExpressionContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitMultiplyingExpression(LatexParser.MultiplyingExpressionContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitPowExpression(LatexParser.PowExpressionContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitAtom(LatexParser.AtomContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitScientific(LatexParser.ScientificContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitFunc(LatexParser.FuncContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitFuncname(LatexParser.FuncnameContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitVariable(LatexParser.VariableContext ctx) {
		return visitChildren(ctx);
	}
}
