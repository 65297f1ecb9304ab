/*
 * Declares an enter and an exit callback for each Latex grammar rule. ParseTreeWalker calls them
 * depth-first, enter before a rule's children and exit after them.
 */
package org.fenravio.jaf.antlr4.latex;

import org.antlr.v4.runtime.tree.ParseTreeListener;

public interface LatexListener extends ParseTreeListener {

	void enterExpression(LatexParser.ExpressionContext ctx);

	/**
	 * Evaluators act here, since by then all child subexpressions have been handled.
	 */
	void exitExpression(LatexParser.ExpressionContext ctx);

	void enterMultiplyingExpression(LatexParser.MultiplyingExpressionContext ctx);

	void exitMultiplyingExpression(LatexParser.MultiplyingExpressionContext ctx);

	void enterPowExpression(LatexParser.PowExpressionContext ctx);

	void exitPowExpression(LatexParser.PowExpressionContext ctx);

	void enterAtom(LatexParser.AtomContext ctx);

	void exitAtom(LatexParser.AtomContext ctx);

	void enterScientific(LatexParser.ScientificContext ctx);

	void exitScientific(LatexParser.ScientificContext ctx);

	void enterFunc(LatexParser.FuncContext ctx);

	void exitFunc(LatexParser.FuncContext ctx);

	void enterFuncname(LatexParser.FuncnameContext ctx);

	void exitFuncname(LatexParser.FuncnameContext ctx);

	void enterVariable(LatexParser.VariableContext ctx);

	void exitVariable(LatexParser.VariableContext ctx);
}
