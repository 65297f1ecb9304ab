/*
 * Checks that VariableParser.variables reports every name an expression reads, including sum
 * bounds but not the loop index i, and that a LatexBaseVisitor reaches nested variable nodes.
 */
package org.fenravio.jaf.antlr4.latex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.antlr.v4.runtime.CharStreams;
import org.antlr.v4.runtime.CommonTokenStream;
import org.junit.jupiter.api.Test;

class VariableParserTest {

	@Test
	void variablesNamesWhatTheExpressionNeedsButNotI() {
		assertEquals(Set.of("x", "n", "xi", "yi"), VariableParser.variables("x+sum([1,n](xi*yi))").keySet());
		assertEquals(Set.of("n", "xi", "m1", "yi"), VariableParser.variables("sum([1,n](xi))+sum([1,m1](yi))").keySet());
	}

	@Test
	void visitorReachesTheVariables() {
		LatexParser parser = new LatexParser(new CommonTokenStream(new LatexLexer(CharStreams.fromString("a*(b+cos(2))"))));
		List<String> names = new ArrayList<>();
		new LatexBaseVisitor<Void>() {
			@Override
			public Void visitVariable(LatexParser.VariableContext ctx) {
				// Only variable nodes are recorded, in visit order; cos(2) holds a number, so just
				// a and b appear.
				names.add(ctx.getText());
				return null;
			}
		}.visit(parser.expression());
		assertEquals(List.of("a", "b"), names);
	}
}
