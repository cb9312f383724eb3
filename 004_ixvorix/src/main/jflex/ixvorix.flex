/* ixvorix lexer: WSAT, one signed formula a line. */
package ixvorix;

import java_cup.runtime.Symbol;

%%

%class ixvorixLexer
%public
%cup
%line
%column
%unicode

%{
  private Symbol symbol(int type) { return new Symbol(type, yyline + 1, yycolumn + 1); }
  private Symbol symbol(int type, Object value) { return new Symbol(type, yyline + 1, yycolumn + 1, value); }
%}

%%

"T" | "F"               { return symbol(sym.SIGN, yytext()); }
"*"                     { return symbol(sym.AND); }
"+"                     { return symbol(sym.OR); }
"%"                     { return symbol(sym.XOR); }
"->"                    { return symbol(sym.IMPLIES); }
"<=>"                   { return symbol(sym.BIIMPLIES); }
"-"                     { return symbol(sym.NOT); }
"@"                     { return symbol(sym.CONSISTENCY); }
"("                     { return symbol(sym.LP); }
")"                     { return symbol(sym.RP); }
"true"                  { return symbol(sym.TOP); }
"false"                 { return symbol(sym.BOTTOM); }
";"                     { return symbol(sym.SEMI); }
[a-zA-Z_][a-zA-Z0-9_]*  { return symbol(sym.ATOM, yytext()); }
[ \t\f\r\n]+            { }
[^]                     { throw new Error("Illegal character '" + yytext() + "' at line " + (yyline + 1) + ", column " + (yycolumn + 1)); }
