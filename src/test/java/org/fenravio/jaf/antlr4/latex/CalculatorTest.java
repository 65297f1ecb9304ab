/*
 * Checks Calculator.eval on operator precedence and associativity, degree-based trigonometry,
 * variables taken from a parameter map of BigDecimal lists, and sum loops over an index i.
 */
package org.fenravio.jaf.antlr4.latex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.EmptyStackException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class CalculatorTest {

	/**
	 * An absolute tolerance of 1e-12 absorbs rounding in the trailing BigDecimal digits.
	 */
	private static void assertValue(double expected, BigDecimal actual) {
		assertEquals(expected, actual.doubleValue(), 1e-12);
	}

	private static List<BigDecimal> values(int... values) {
		return Arrays.stream(values).mapToObj(BigDecimal::valueOf).toList();
	}

	@Test
	void arithmetic() {
		assertValue(14, Calculator.eval("2 + 3*4"));
		assertValue(20, Calculator.eval("(2+3)*4"));
		assertValue(3, Calculator.eval("10-4-3"));
		// Power groups right, so 2^(3^2) = 2^9 = 512, while subtraction above groups left, so
		// (10-4)-3 = 3.
		assertValue(512, Calculator.eval("2^3^2"));
		assertValue(151.25, Calculator.eval("1.5e2+2.5/2"));
		assertValue(2, Calculator.eval("8/2/2"));
		assertValue(1, Calculator.eval("2*3/6"));
		assertValue(9, Calculator.eval("12/4*3"));
		// 1/3 gives a rounded result, not an exception, so only its leading digits are compared.
		assertEquals("0.3333", Calculator.eval("1/3").toPlainString().substring(0, 6));
		assertThrows(ArithmeticException.class, () -> Calculator.eval("1/(2-2)"));
	}

	@Test
	void functionsTakeDegreesForTrigonometry() {
		assertValue(0.5, Calculator.eval("cos(60)"));
		assertValue(4, Calculator.eval("sqrt(16)"));
		assertValue(Math.log(10), Calculator.eval("log(10)"));
	}

	@Test
	void variablesComeFromTheParameterMap() {
		Map<String, List<BigDecimal>> parameter = new HashMap<>();
		parameter.put("x_1", values(2));
		assertValue(7, Calculator.eval("x_1*3+1", parameter));
		assertThrows(EmptyStackException.class, () -> Calculator.eval("y", new HashMap<>()));
	}

	@Test
	void sumReadsIndexedVariablesAtI() {
		Map<String, List<BigDecimal>> parameter = new HashMap<>();
		parameter.put("n", values(3));
		parameter.put("xi", values(1, 2, 3));
		parameter.put("yi", values(4, 5, 6));
		parameter.put("k1", values(2));
		// i runs from 1 to n=3 and picks the i-th list entries: 1*4+2*5+3*6 = 32.
		assertValue(32, Calculator.eval("sum([1,n](xi*yi))", parameter));
		assertValue(41, Calculator.eval("sum([1,2](i))+sum([1,n](xi*(yi+1)))", parameter));
		assertValue(3, Calculator.eval("sum([1,k1](i))", parameter));
		// Bounds are inclusive and may be negative: -2-1+0+1 = -2; with m absent below, the sum is
		// 0 rather than throwing.
		assertValue(-2, Calculator.eval("sum([-2,1](i))"));
		assertValue(0, Calculator.eval("sum([1,m](i))"));
	}
}
