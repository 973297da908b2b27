/*
 * Evaluates by recursive descent over the text with spaces removed, with all three methods sharing
 * the cursor pos. sum handles + and - from left to right, product handles X, and factor handles a
 * parenthesised sum or an unsigned number. For example, "3 + 4 X 2" gives 3 + (4 times 2) = 11.
 */
package com.ralvilio.Matematica;

/** Test helper: the value of a question as main shows it, with X for times. */
final class Formula {
	private final String s;
	private int pos;

	private Formula(String s) {
		this.s = s.replace(" ", "");
	}

	static int value(String question) {
		return new Formula(question).sum();
	}

	private int sum() {
		int v = product();
		while (pos < s.length() && (s.charAt(pos) == '+' || s.charAt(pos) == '-'))
			v = s.charAt(pos++) == '+' ? v + product() : v - product();
		return v;
	}

	private int product() {
		int v = factor();
		while (pos < s.length() && s.charAt(pos) == 'X') {
			pos++;
			v *= factor();
		}
		return v;
	}

	private int factor() {
		if (s.charAt(pos) == '(') {
			pos++;
			int v = sum();
			// Steps over the closing parenthesis, which must be present.
			pos++;
			return v;
		}
		int start = pos;
		while (pos < s.length() && Character.isDigit(s.charAt(pos)))
			pos++;
		return Integer.parseInt(s.substring(start, pos));
	}
}
