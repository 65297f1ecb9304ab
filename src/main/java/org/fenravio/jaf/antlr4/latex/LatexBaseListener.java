/*
 * Gives an empty body to every callback of LatexListener and ParseTreeListener, so a subclass
 * overrides only the rule events it needs. DefaultCalculatorLatexBaseListener and the variable
 * collector in VariableParser both extend it.
 */
package org.fenravio.jaf.antlr4.latex;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ErrorNode;
import org.antlr.v4.runtime.tree.TerminalNode;

public class LatexBaseListener implements LatexListener {
	
	public LatexBaseListener() {
	}

	@Override
	public void enterExpression(LatexParser.ExpressionContext ctx) {

	}

	@Override
	public void exitExpression(LatexParser.ExpressionContext ctx) {

	}

	@Override
	public void enterMultiplyingExpression(LatexParser.MultiplyingExpressionContext ctx) {
	}

	@Override
	public void exitMultiplyingExpression(LatexParser.MultiplyingExpressionContext ctx) {

	}

	@Override
	public void enterPowExpression(LatexParser.PowExpressionContext ctx) {

	}

	@Override
	public void exitPowExpression(LatexParser.PowExpressionContext ctx) {
	}

	@Override
	public void enterAtom(LatexParser.AtomContext ctx) {
	}

	@Override
	public void exitAtom(LatexParser.AtomContext ctx) {

	}

	@Override
	public void enterScientific(LatexParser.ScientificContext ctx) {

	}

	@Override
	public void exitScientific(LatexParser.ScientificContext ctx) {
	}

	@Override
	public void enterFunc(LatexParser.FuncContext ctx) {

	}

	@Override
	public void exitFunc(LatexParser.FuncContext ctx) {

	}

	@Override
	public void enterFuncname(LatexParser.FuncnameContext ctx) {

	}

	@Override
	public void exitFuncname(LatexParser.FuncnameContext ctx) {
	}

	@Override
	public void enterVariable(LatexParser.VariableContext ctx) {
	}

	@Override
	public void exitVariable(LatexParser.VariableContext ctx) {
	}

	/**
	 * Fires for every rule just before that rule's specific enter callback.
	 */
	@Override
	public void enterEveryRule(ParserRuleContext parserRuleContext) {

	}

	/**
	 * Fires for every rule just after that rule's specific exit callback.
	 */
	@Override
	public void exitEveryRule(ParserRuleContext parserRuleContext) {

	}

	/**
	 * Called for each token leaf, such as operators and parentheses.
	 */
	@Override
	public void visitTerminal(TerminalNode terminalNode) {

	}

	/**
	 * Called for nodes the parser produced while recovering from a syntax error; with an empty
	 * body the walk simply continues past them.
	 */
	@Override
	public void visitErrorNode(ErrorNode errorNode) {

	}
}
