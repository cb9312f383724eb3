/*
 * Turns parsed input into prefix-notation text, one reduction at a time. The parser calls the
 * dispatch method with a rule number and its symbol stack. Each case reads its children's String
 * values at fixed offsets below top, joins them into a new string, and wraps that in a Symbol
 * tagged with the left-hand nonterminal id and the children's combined span. Children are reduced
 * before their parents, so each string arrives already converted and the output grows bottom-up:
 * atoms and unary forms, then operator forms, then signed lines, then a newline-joined list of
 * lines. The start rule ends parsing and yields the full text.
 */
package VellaNex;

import java.util.Stack;

import java_cup.runtime.Symbol;
import java_cup.runtime.lr_parser;

// Semantic actions run on each reduction; each one builds the converted text for the reduced rule.
class CUP$VellaNexParser$actions {
  private final VellaNexParser parser;

  CUP$VellaNexParser$actions(VellaNexParser parser) {
    this.parser = parser;
  }

  /**
   * Dispatches on actionNumber, the index of the rule being reduced. The rule's right-hand symbols
   * lie on the stack with the rightmost at index top, so top - k reaches k places further left.
   * The method only reads them and leaves popping to the caller. Each case returns a Symbol whose
   * first argument is the id of the left-hand nonterminal and whose left and right run from the
   * leftmost child to the rightmost.
   */
  public final Symbol CUP$VellaNexParser$do_action(int actionNumber, lr_parser lrParser, Stack stack, int top) throws Exception {
    switch (actionNumber) {
      // Appends one more line to the list at top - 1, with a newline between them. Input order is
      // kept because earlier lines sit further left: "T p" and then "F q" give the two lines in
      // that order.
      case 0: {
        Object RESULT = null;
        int s1left = ((Symbol) stack.elementAt(top - 1)).left;
        int s1right = ((Symbol) stack.elementAt(top - 1)).right;
        String s1 = (String) ((Symbol) stack.elementAt(top - 1)).value;
        int s2left = ((Symbol) stack.elementAt(top - 0)).left;
        int s2right = ((Symbol) stack.elementAt(top - 0)).right;
        String s2 = (String) ((Symbol) stack.elementAt(top - 0)).value;

        String RES = s1 + "\n" + s2;
        RESULT = RES;

        return new Symbol(2, ((Symbol) stack.elementAt(top - 1)).left, ((Symbol) stack.elementAt(top - 0)).right,
            RESULT);
      }
      // Start rule: the whole converted text of the list at top - 1 becomes the value of
      // nonterminal 0. Its span runs through the symbol at top.
      case 1: {
        Object RESULT = null;
        int s1left = ((Symbol) stack.elementAt(top - 1)).left;
        int s1right = ((Symbol) stack.elementAt(top - 1)).right;
        String s1 = (String) ((Symbol) stack.elementAt(top - 1)).value;

        String RES = s1;
        RESULT = RES;

        Symbol SSYM = new Symbol(0, ((Symbol) stack.elementAt(top - 1)).left, ((Symbol) stack.elementAt(top - 0)).right,
            RESULT);

        // Marks parsing as finished so the parser's loop ends at this reduction and this start
        // symbol becomes the parse result.
        lrParser.done_parsing();

        return SSYM;
      }
      // A single line forms a list of its own, so the list rule in case 0 always has a first value
      // to append to.
      case 2: {
        Object RESULT = null;
        int s1left = ((Symbol) stack.elementAt(top - 0)).left;
        int s1right = ((Symbol) stack.elementAt(top - 0)).right;
        String s1 = (String) ((Symbol) stack.elementAt(top - 0)).value;

        String RES = s1;
        RESULT = RES;

        return new Symbol(2, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right,
            RESULT);
      }
      // Builds one line from three symbols, with a span covering all three: "T" with "*(p q)"
      // gives "T *(p q)".
      case 3: {
        Object RESULT = null;
        int signLeft = ((Symbol) stack.elementAt(top - 2)).left;
        int signRight = ((Symbol) stack.elementAt(top - 2)).right;
        Object sign = ((Symbol) stack.elementAt(top - 2)).value;
        int exprLeft = ((Symbol) stack.elementAt(top - 1)).left;
        int exprRight = ((Symbol) stack.elementAt(top - 1)).right;
        String expr = (String) ((Symbol) stack.elementAt(top - 1)).value;

        // The value at top - 2 is the sign token's text, "T" or "F". The end symbol at top, from
        // case 4 or case 5, has no value and only extends the span to the right.
        String RES = sign + " " + expr;
        RESULT = RES;

        return new Symbol(3, ((Symbol) stack.elementAt(top - 2)).left, ((Symbol) stack.elementAt(top - 0)).right,
            RESULT);
      }
      // End marker matched by one token: the value is null and the span is that token's.
      case 4: {
        Object RESULT = null;
        return new Symbol(1, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right,
            RESULT);
      }
      // Empty end marker: nothing was pushed, so the symbol at top is whatever precedes it. Both
      // ends are set to its right edge, giving a zero-width span there.
      case 5: {
        Object RESULT = null;
        return new Symbol(1, ((Symbol) stack.elementAt(top - 0)).right, ((Symbol) stack.elementAt(top - 0)).right,
            RESULT);
      }
      // Binary form: the operands are at top - 2 and top. The operator token at top - 1 is not
      // read, since the rule fixes the prefix. "p" and "q" give "*(p q)".
      case 6: {
        Object RESULT = null;
        int s1left = ((Symbol) stack.elementAt(top - 2)).left;
        int s1right = ((Symbol) stack.elementAt(top - 2)).right;
        String s1 = (String) ((Symbol) stack.elementAt(top - 2)).value;
        int s2left = ((Symbol) stack.elementAt(top - 0)).left;
        int s2right = ((Symbol) stack.elementAt(top - 0)).right;
        String s2 = (String) ((Symbol) stack.elementAt(top - 0)).value;

        String RES = "*(" + s1 + " " + s2 + ")";
        RESULT = RES;

        return new Symbol(4, ((Symbol) stack.elementAt(top - 2)).left, ((Symbol) stack.elementAt(top - 0)).right,
            RESULT);
      }
      // Chained form over five symbols; the operator tokens at top - 3 and top - 1 are not read.
      // No ')' is added here, so the text is closed only if s3 ends with one, as the values from
      // cases 15, 17 and 19 do: "p", "q" and "r)" give "*(p q r)".
      case 7: {
        Object RESULT = null;
        int s1left = ((Symbol) stack.elementAt(top - 4)).left;
        int s1right = ((Symbol) stack.elementAt(top - 4)).right;
        String s1 = (String) ((Symbol) stack.elementAt(top - 4)).value;
        int s2left = ((Symbol) stack.elementAt(top - 2)).left;
        int s2right = ((Symbol) stack.elementAt(top - 2)).right;
        String s2 = (String) ((Symbol) stack.elementAt(top - 2)).value;
        int s3left = ((Symbol) stack.elementAt(top - 0)).left;
        int s3right = ((Symbol) stack.elementAt(top - 0)).right;
        String s3 = (String) ((Symbol) stack.elementAt(top - 0)).value;

        String RES = "*(" + s1 + " " + s2 + " " + s3;
        RESULT = RES;

        return new Symbol(4, ((Symbol) stack.elementAt(top - 4)).left, ((Symbol) stack.elementAt(top - 0)).right,
            RESULT);
      }
      // Binary form with the "+" prefix: "p" and "q" give "+(p q)".
      case 8: {
        Object RESULT = null;
        int s1left = ((Symbol) stack.elementAt(top - 2)).left;
        int s1right = ((Symbol) stack.elementAt(top - 2)).right;
        String s1 = (String) ((Symbol) stack.elementAt(top - 2)).value;
        int s2left = ((Symbol) stack.elementAt(top - 0)).left;
        int s2right = ((Symbol) stack.elementAt(top - 0)).right;
        String s2 = (String) ((Symbol) stack.elementAt(top - 0)).value;

        String RES = "+(" + s1 + " " + s2 + ")";
        RESULT = RES;

        return new Symbol(4, ((Symbol) stack.elementAt(top - 2)).left, ((Symbol) stack.elementAt(top - 0)).right,
            RESULT);
      }
      // Chained "+" form. Like case 7, it relies on s3 to supply the closing ')'.
      case 9: {
        Object RESULT = null;
        int s1left = ((Symbol) stack.elementAt(top - 4)).left;
        int s1right = ((Symbol) stack.elementAt(top - 4)).right;
        String s1 = (String) ((Symbol) stack.elementAt(top - 4)).value;
        int s2left = ((Symbol) stack.elementAt(top - 2)).left;
        int s2right = ((Symbol) stack.elementAt(top - 2)).right;
        String s2 = (String) ((Symbol) stack.elementAt(top - 2)).value;
        int s3left = ((Symbol) stack.elementAt(top - 0)).left;
        int s3right = ((Symbol) stack.elementAt(top - 0)).right;
        String s3 = (String) ((Symbol) stack.elementAt(top - 0)).value;

        String RES = "+(" + s1 + " " + s2 + " " + s3;
        RESULT = RES;

        return new Symbol(4, ((Symbol) stack.elementAt(top - 4)).left, ((Symbol) stack.elementAt(top - 0)).right,
            RESULT);
      }
      // Binary form with the "%" prefix: "p" and "q" give "%(p q)".
      case 10: {
        Object RESULT = null;
        int s1left = ((Symbol) stack.elementAt(top - 2)).left;
        int s1right = ((Symbol) stack.elementAt(top - 2)).right;
        String s1 = (String) ((Symbol) stack.elementAt(top - 2)).value;
        int s2left = ((Symbol) stack.elementAt(top - 0)).left;
        int s2right = ((Symbol) stack.elementAt(top - 0)).right;
        String s2 = (String) ((Symbol) stack.elementAt(top - 0)).value;

        String RES = "%(" + s1 + " " + s2 + ")";
        RESULT = RES;

        return new Symbol(4, ((Symbol) stack.elementAt(top - 2)).left, ((Symbol) stack.elementAt(top - 0)).right,
            RESULT);
      }
      // Chained "%" form, again leaving the closing ')' to s3.
      case 11: {
        Object RESULT = null;
        int s1left = ((Symbol) stack.elementAt(top - 4)).left;
        int s1right = ((Symbol) stack.elementAt(top - 4)).right;
        String s1 = (String) ((Symbol) stack.elementAt(top - 4)).value;
        int s2left = ((Symbol) stack.elementAt(top - 2)).left;
        int s2right = ((Symbol) stack.elementAt(top - 2)).right;
        String s2 = (String) ((Symbol) stack.elementAt(top - 2)).value;
        int s3left = ((Symbol) stack.elementAt(top - 0)).left;
        int s3right = ((Symbol) stack.elementAt(top - 0)).right;
        String s3 = (String) ((Symbol) stack.elementAt(top - 0)).value;

        String RES = "%(" + s1 + " " + s2 + " " + s3;
        RESULT = RES;

        return new Symbol(4, ((Symbol) stack.elementAt(top - 4)).left, ((Symbol) stack.elementAt(top - 0)).right,
            RESULT);
      }
      // Binary form with the "->" prefix: "p" and "q" give "->(p q)". No case here builds a
      // chained version of this prefix.
      case 12: {
        Object RESULT = null;
        int s1left = ((Symbol) stack.elementAt(top - 2)).left;
        int s1right = ((Symbol) stack.elementAt(top - 2)).right;
        String s1 = (String) ((Symbol) stack.elementAt(top - 2)).value;
        int s2left = ((Symbol) stack.elementAt(top - 0)).left;
        int s2right = ((Symbol) stack.elementAt(top - 0)).right;
        String s2 = (String) ((Symbol) stack.elementAt(top - 0)).value;

        String RES = "->(" + s1 + " " + s2 + ")";
        RESULT = RES;

        return new Symbol(4, ((Symbol) stack.elementAt(top - 2)).left, ((Symbol) stack.elementAt(top - 0)).right,
            RESULT);
      }
      // Binary form with the "<=>" prefix: "p" and "q" give "<=>(p q)". Like "->", it has only the
      // two-operand case.
      case 13: {
        Object RESULT = null;
        int s1left = ((Symbol) stack.elementAt(top - 2)).left;
        int s1right = ((Symbol) stack.elementAt(top - 2)).right;
        String s1 = (String) ((Symbol) stack.elementAt(top - 2)).value;
        int s2left = ((Symbol) stack.elementAt(top - 0)).left;
        int s2right = ((Symbol) stack.elementAt(top - 0)).right;
        String s2 = (String) ((Symbol) stack.elementAt(top - 0)).value;

        String RES = "<=>(" + s1 + " " + s2 + ")";
        RESULT = RES;

        return new Symbol(4, ((Symbol) stack.elementAt(top - 2)).left, ((Symbol) stack.elementAt(top - 0)).right,
            RESULT);
      }
      // An operand on its own becomes an expression with its text unchanged, so atoms print
      // without wrapping parentheses.
      case 14: {
        Object RESULT = null;
        int primleft = ((Symbol) stack.elementAt(top - 0)).left;
        int primright = ((Symbol) stack.elementAt(top - 0)).right;
        String prim = (String) ((Symbol) stack.elementAt(top - 0)).value;

        String RES = prim;
        RESULT = RES;

        return new Symbol(4, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right,
            RESULT);
      }
      // Base case of nonterminal 6: "r" becomes "r)". This is the only place this list gains a
      // ')'.
      case 15: {
        Object RESULT = null;
        int primleft = ((Symbol) stack.elementAt(top - 0)).left;
        int primright = ((Symbol) stack.elementAt(top - 0)).right;
        String prim = (String) ((Symbol) stack.elementAt(top - 0)).value;

        String RES = prim + ")";
        RESULT = RES;

        return new Symbol(6, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right,
            RESULT);
      }
      // Joins two elements with a space and leaves the separator token at top - 1 unread. It adds
      // no parenthesis of its own: "q" and "r)" give "q r)".
      case 16: {
        Object RESULT = null;
        int s1left = ((Symbol) stack.elementAt(top - 2)).left;
        int s1right = ((Symbol) stack.elementAt(top - 2)).right;
        String s1 = (String) ((Symbol) stack.elementAt(top - 2)).value;
        int s2left = ((Symbol) stack.elementAt(top - 0)).left;
        int s2right = ((Symbol) stack.elementAt(top - 0)).right;
        String s2 = (String) ((Symbol) stack.elementAt(top - 0)).value;

        String RES = s1 + " " + s2;
        RESULT = RES;

        return new Symbol(6, ((Symbol) stack.elementAt(top - 2)).left, ((Symbol) stack.elementAt(top - 0)).right,
            RESULT);
      }
      // Same base case as case 15, for nonterminal 7: the single element gets a trailing ')'.
      case 17: {
        Object RESULT = null;
        int primleft = ((Symbol) stack.elementAt(top - 0)).left;
        int primright = ((Symbol) stack.elementAt(top - 0)).right;
        String prim = (String) ((Symbol) stack.elementAt(top - 0)).value;

        String RES = prim + ")";
        RESULT = RES;

        return new Symbol(7, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right,
            RESULT);
      }
      // Same join as case 16, for nonterminal 7: a space between the two values, with no
      // parenthesis added.
      case 18: {
        Object RESULT = null;
        int s1left = ((Symbol) stack.elementAt(top - 2)).left;
        int s1right = ((Symbol) stack.elementAt(top - 2)).right;
        String s1 = (String) ((Symbol) stack.elementAt(top - 2)).value;
        int s2left = ((Symbol) stack.elementAt(top - 0)).left;
        int s2right = ((Symbol) stack.elementAt(top - 0)).right;
        String s2 = (String) ((Symbol) stack.elementAt(top - 0)).value;

        String RES = s1 + " " + s2;
        RESULT = RES;

        return new Symbol(7, ((Symbol) stack.elementAt(top - 2)).left, ((Symbol) stack.elementAt(top - 0)).right,
            RESULT);
      }
      // Same base case as case 15, for nonterminal 8.
      case 19: {
        Object RESULT = null;
        int primleft = ((Symbol) stack.elementAt(top - 0)).left;
        int primright = ((Symbol) stack.elementAt(top - 0)).right;
        String prim = (String) ((Symbol) stack.elementAt(top - 0)).value;

        String RES = prim + ")";
        RESULT = RES;

        return new Symbol(8, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right,
            RESULT);
      }
      // Same join as case 16, for nonterminal 8.
      case 20: {
        Object RESULT = null;
        int s1left = ((Symbol) stack.elementAt(top - 2)).left;
        int s1right = ((Symbol) stack.elementAt(top - 2)).right;
        String s1 = (String) ((Symbol) stack.elementAt(top - 2)).value;
        int s2left = ((Symbol) stack.elementAt(top - 0)).left;
        int s2right = ((Symbol) stack.elementAt(top - 0)).right;
        String s2 = (String) ((Symbol) stack.elementAt(top - 0)).value;

        String RES = s1 + " " + s2;
        RESULT = RES;

        return new Symbol(8, ((Symbol) stack.elementAt(top - 2)).left, ((Symbol) stack.elementAt(top - 0)).right,
            RESULT);
      }
      // Parenthesized expression: the bracket tokens at top - 2 and top are dropped and only the
      // inner text is kept, since prefix output already shows the grouping. The span still covers
      // both brackets.
      case 21: {
        Object RESULT = null;
        int exprleft = ((Symbol) stack.elementAt(top - 1)).left;
        int exprright = ((Symbol) stack.elementAt(top - 1)).right;
        String expr = (String) ((Symbol) stack.elementAt(top - 1)).value;

        String RES = expr;
        RESULT = RES;

        return new Symbol(5, ((Symbol) stack.elementAt(top - 2)).left, ((Symbol) stack.elementAt(top - 0)).right,
            RESULT);
      }
      // A single token yields the fixed text "*()" whatever its value, with that token's span.
      case 22: {
        Object RESULT = null;

        String RES = "*()";
        RESULT = RES;

        return new Symbol(5, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right,
            RESULT);
      }
      // Same as case 22, with the fixed text "+()".
      case 23: {
        Object RESULT = null;

        String RES = "+()";
        RESULT = RES;

        return new Symbol(5, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right,
            RESULT);
      }
      // Unary form: the operator token at top - 1 is not read and only sets the left edge of the
      // span. "p" gives "-(p)".
      case 24: {
        Object RESULT = null;
        int primleft = ((Symbol) stack.elementAt(top - 0)).left;
        int primright = ((Symbol) stack.elementAt(top - 0)).right;
        String prim = (String) ((Symbol) stack.elementAt(top - 0)).value;

        String RES = "-(" + prim + ")";
        RESULT = RES;

        return new Symbol(5, ((Symbol) stack.elementAt(top - 1)).left, ((Symbol) stack.elementAt(top - 0)).right,
            RESULT);
      }
      // Same unary shape with the "@" prefix: "p" gives "@(p)".
      case 25: {
        Object RESULT = null;
        int s1left = ((Symbol) stack.elementAt(top - 0)).left;
        int s1right = ((Symbol) stack.elementAt(top - 0)).right;
        String s1 = (String) ((Symbol) stack.elementAt(top - 0)).value;

        String RES = "@(" + s1 + ")";
        RESULT = RES;

        return new Symbol(5, ((Symbol) stack.elementAt(top - 1)).left, ((Symbol) stack.elementAt(top - 0)).right,
            RESULT);
      }
      // Atom text passes through unchanged as a primary.
      case 26: {
        Object RESULT = null;
        int atomleft = ((Symbol) stack.elementAt(top - 0)).left;
        int atomright = ((Symbol) stack.elementAt(top - 0)).right;
        String atom = (String) ((Symbol) stack.elementAt(top - 0)).value;

        String RES = atom;
        RESULT = RES;

        return new Symbol(5, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right,
            RESULT);
      }
      // Reached only if the parse tables name a rule with no case here. Adding a rule means adding
      // its case under the same number.
      default:
        throw new Exception("Invalid action number found in internal parse table");
    }
  }
}
