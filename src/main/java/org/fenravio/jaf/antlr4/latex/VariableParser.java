/*
 * Collects the names of the variables an expression refers to, each mapped to null so the map
 * works as a set. Sum bodies are parsed on their own, and bounds that are not integer literals are
 * added. Each sum is then turned into a number so the outer parse sees no sum syntax, and the
 * index i is dropped at the end. Calculator calls this to learn which values a sum body needs.
 */
package org.fenravio.jaf.antlr4.latex;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;

import org.antlr.v4.runtime.ANTLRInputStream;
import org.antlr.v4.runtime.CommonTokenStream;
import org.antlr.v4.runtime.tree.ParseTree;
import org.antlr.v4.runtime.tree.ParseTreeWalker;

public class VariableParser {
	
	public static Map<String, BigDecimal> variables(String expr) {
		Map<String, BigDecimal> variables = new HashMap<String, BigDecimal>();
		Matcher matcher=Calculator.SUM_PATTERN.matcher(expr);
		while(matcher.find()) {
			String sumExpr = matcher.group(0);
			LatexLexer lexer = new LatexLexer(new ANTLRInputStream(matcher.group(2)));
			CommonTokenStream cts = new CommonTokenStream(lexer);
			LatexParser parser = new LatexParser(cts);
			ParseTree tree = parser.expression();
			ParseTreeWalker walker = new ParseTreeWalker();
			walker.walk(new VirableParserLatexListener(variables), tree);
			// Turning the sum into a plain number keeps its body and bounds out of the outer
			// parse; replace affects every copy of this sum text.
			expr = expr.replace(sumExpr, String.valueOf(Integer.MAX_VALUE));
			
			// Range[m,n] 范围
			String index = matcher.group(1);
			String[] _index = index.split(",");
				Matcher m= Calculator.DIGIT_PATTERN.matcher(_index[0]);
				if(!m.matches()) {
					variables.put(_index[0], null);
				}
				m= Calculator.DIGIT_PATTERN.matcher(_index[1]);
				if(!m.matches()) {
					variables.put(_index[1], null);
				}
		}
		
		LatexLexer lexer = new LatexLexer(new ANTLRInputStream(expr));
		CommonTokenStream cts = new CommonTokenStream(lexer);
		LatexParser parser = new LatexParser(cts);
		ParseTree tree = parser.expression();
		ParseTreeWalker walker = new ParseTreeWalker();
		walker.walk(new VirableParserLatexListener(variables), tree);
		// This removes i even when it is used outside a sum. Trace of main: the body 3*i gives i
		// and the bound n is added, so {n=null} is printed.
		if(variables.keySet().contains("i")) {
			variables.remove("i");
		}
		
		return variables;
	}
	
	public static void main(String[] args) {
		String expr = "sum([-1,n](3*i))";
		System.out.println(VariableParser.variables(expr));
	}
	
	public static class VirableParserLatexListener extends LatexBaseListener {
		
		private final Map<String, BigDecimal> variables;
		
		public VirableParserLatexListener(Map<String, BigDecimal> variables) {
			this.variables = variables;
		}
		
		@Override
		public void enterVariable(LatexParser.VariableContext ctx) {
			// Each variable token's text becomes a key, and repeated names collapse into one
			// entry.
			variables.put(ctx.getText(), null);
		}
	} 
}
