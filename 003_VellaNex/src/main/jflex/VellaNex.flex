/* VellaNex lexer: Ribeiro format, one signed formula a line. */
package VellaNex;

import java_cup.runtime.Symbol;

%%

%class VellaNexLexer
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
"&"                     { return symbol(sym.AND); }
"|"                     { return symbol(sym.OR); }
"^"                     { return symbol(sym.XOR); }
"->"                    { return symbol(sym.IMP); }
"<->"                   { return symbol(sym.EQV); }
"~"                     { return symbol(sym.NOT); }
"@"                     { return symbol(sym.CONS); }
"("                     { return symbol(sym.LP); }
")"                     { return symbol(sym.RP); }
"true"                  { return symbol(sym.TRUE); }
"false"                 { return symbol(sym.FALSE); }
";"                     { return symbol(sym.SEMI); }
[a-zA-Z_][a-zA-Z0-9_]*  { return symbol(sym.ATOM, yytext()); }
[ \t\f\r\n]+            { }
[^]                     { throw new Error("Illegal character '" + yytext() + "' at line " + (yyline + 1) + ", column " + (yycolumn + 1)); }
