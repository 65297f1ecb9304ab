/*
 * Evaluates a math expression string to a BigDecimal, taking named values from a map of lists.
 * Each sum([m,n](body)) is first computed by evalSumExpr, which re-enters eval on the body once
 * per index, and its text is swapped for a SUMk name bound to that result. The remaining text is
 * parsed with ANTLR and evaluated by DefaultCalculatorLatexBaseListener on a shared stack.
 */
package org.fenravio.jaf.antlr4.latex;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.antlr.v4.runtime.ANTLRInputStream;
import org.antlr.v4.runtime.CommonTokenStream;
import org.antlr.v4.runtime.tree.ParseTree;
import org.antlr.v4.runtime.tree.ParseTreeWalker;

public class Calculator {

	/**
	 * Group 1 holds the two bounds, each an optional minus sign plus word characters. Group 2
	 * holds the body, which may nest parentheses three levels deep, so sum([-1,n](3*i)) gives
	 * "-1,n" and "3*i".
	 */
	public static Pattern SUM_PATTERN = Pattern.compile("sum\\(\\[(-?\\w+,-?\\w+)\\]\\(((?:[^()]|\\((?:[^()]|\\((?:[^()]|\\([^()]*\\))*\\))*\\))+|.+)\\)\\)");

	public static Pattern DIGIT_PATTERN = Pattern.compile("-?\\d+");

	public static BigDecimal eval(String expr) {
		return eval(expr, new HashMap<String, List<BigDecimal>>());
	}

	/**
	 * Adds a SUMk entry to the caller's map for each sum found, so the map is changed by the call.
	 */
	public static BigDecimal eval(String expr, Map<String, List<BigDecimal>> parameter) {

		Matcher matcher = SUM_PATTERN.matcher(expr);
		int indexer = 0;
		while (matcher.find()) {
			String sumExpr = matcher.group(0);
			String index = matcher.group(1);
			String sumIncludeExpr = matcher.group(2);
			BigDecimal val = evalSumExpr(expr, sumExpr, index, sumIncludeExpr, parameter);
			String SUMNAME = "SUM" + (++indexer);
			parameter.put(SUMNAME, asList(val));
			// replace swaps every copy of the same sum text, while the matcher keeps scanning the
			// original string.
			expr = expr.replace(sumExpr, SUMNAME);
		}

		LatexLexer lexer = new LatexLexer(new ANTLRInputStream(expr));
		CommonTokenStream cts = new CommonTokenStream(lexer);
		LatexParser parser = new LatexParser(cts);
		ParseTree tree = parser.expression();
		ParseTreeWalker walker = new ParseTreeWalker();

		Stack<BigDecimal> stacks = new Stack<BigDecimal>();
		walker.walk(new DefaultCalculatorLatexBaseListener(stacks, parameter), tree);

		// The listener leaves exactly one value on the stack for the whole expression.
		return stacks.pop();

	}

	private static BigDecimal evalSumExpr(String orginExpr, String sumExpr, String index, String sumIncludeExpr,
			Map<String, List<BigDecimal>> parameter) {

		String[] _index = index.split(",");
		// A bound that does not resolve keeps its sentinel, so when neither bound resolves the
		// loop never runs and the sum is zero.
		int[] range = new int[] { Integer.MAX_VALUE, Integer.MIN_VALUE };
		Matcher matcher = DIGIT_PATTERN.matcher(_index[0]);
		if (matcher.matches()) {
			range[0] = Integer.valueOf(_index[0].trim());
		} else {
			List<BigDecimal> bigDecimals = parameter.get(_index[0]);
			if (bigDecimals != null && bigDecimals.size() > 0)
				range[0] = bigDecimals.get(0).intValue();
		}
		matcher = DIGIT_PATTERN.matcher(_index[1]);
		if (matcher.matches()) {
			range[1] = Integer.valueOf(_index[1].trim());
		} else {
			List<BigDecimal> bigDecimals = parameter.get(_index[1]);
			if (bigDecimals != null && bigDecimals.size() > 0)
				range[1] = bigDecimals.get(0).intValue();
		}
		BigDecimal result = BigDecimal.ZERO;
		for (int i = range[0]; i <= range[1]; i++) {
			Map<String, List<BigDecimal>> subExprMap = new HashMap<String, List<BigDecimal>>();
			Set<String> variables = VariableParser.variables(sumIncludeExpr).keySet();
			for (String variable : variables) {
				if (variable.endsWith("i")) {
					List<BigDecimal> valueList = parameter.get(variable);
					// A name ending in i is indexed per step, counting from 1: step i takes
					// element i-1 of the list.
					subExprMap.put(variable, asList(valueList.get(i - 1)));
				} else {
					subExprMap.put(variable, parameter.get(variable));
				}
			}
			subExprMap.put("i", asList(new BigDecimal(i)));
			// Trace of main: with n=1 the range is -1..1, so the steps add -3, 0 and 3 and the
			// program prints 0.
			result = result.add(eval(sumIncludeExpr, subExprMap));
		}
		return result;
	}

	private static List<BigDecimal> asList(BigDecimal... values) {
		List<BigDecimal> ret = new ArrayList<>();
		for (BigDecimal val : values) {
			ret.add(val);
		}
		return ret;
	}

	public static void main(String[] args) {
		String expr = "sum([-1,n](3*i))";
		Map<String, List<BigDecimal>> parameter = new HashMap<String, List<BigDecimal>>();
		parameter.put("n", asList(new BigDecimal(1)));
		System.out.println(Calculator.eval(expr, parameter));
	}

}
