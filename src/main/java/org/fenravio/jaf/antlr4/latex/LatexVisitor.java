package org.fenravio.jaf.antlr4.latex;

import org.antlr.v4.runtime.tree.ParseTreeVisitor;

/**
 * This interface defines a complete generic visitor for a parse tree produced
 * by {@link LatexParser}.
 *
 * @param <T> The return type of the visit operation. Use {@link Void} for
 *            operations with no return type.
 */
public interface LatexVisitor<T> extends ParseTreeVisitor<T> {
	/**
	 * Visit a parse tree produced by {@link LatexParser#expression}.
	 *
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitExpression(LatexParser.ExpressionContext ctx);

	/**
	 * Visit a parse tree produced by {@link LatexParser#multiplyingExpression}.
	 *
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitMultiplyingExpression(LatexParser.MultiplyingExpressionContext ctx);

	/**
	 * Visit a parse tree produced by {@link LatexParser#powExpression}.
	 *
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitPowExpression(LatexParser.PowExpressionContext ctx);

	/**
	 * Visit a parse tree produced by {@link LatexParser#atom}.
	 *
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitAtom(LatexParser.AtomContext ctx);

	/**
	 * Visit a parse tree produced by {@link LatexParser#scientific}.
	 *
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitScientific(LatexParser.ScientificContext ctx);

	/**
	 * Visit a parse tree produced by {@link LatexParser#func}.
	 *
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitFunc(LatexParser.FuncContext ctx);

	/**
	 * Visit a parse tree produced by {@link LatexParser#funcname}.
	 *
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitFuncname(LatexParser.FuncnameContext ctx);

	/**
	 * Visit a parse tree produced by {@link LatexParser#variable}.
	 *
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitVariable(LatexParser.VariableContext ctx);
}
