grammar Latex;

@header { package org.fenravio.jaf.antlr4.latex; }

expression
	: multiplyingExpression ((PLUS | MINUS) multiplyingExpression)*
	;

multiplyingExpression
	: powExpression ((TIMES | DIV) powExpression)*
	;

// right-associative: 2^3^2 is 2^(3^2)
powExpression
	: atom (POW powExpression)?
	;

atom
	: scientific
	| variable
	| func
	| LPAREN expression RPAREN
	;

scientific
	: SCIENTIFIC_NUMBER
	;

func
	: funcname LPAREN expression RPAREN
	;

funcname
	: COS | TAN | SIN | ACOS | ATAN | ASIN | LOG | SQRT
	;

variable
	: VARIABLE
	;

COS : 'cos' ;
TAN : 'tan' ;
SIN : 'sin' ;
ACOS : 'acos' ;
ATAN : 'atan' ;
ASIN : 'asin' ;
LOG : 'log' ;
SQRT : 'sqrt' ;

SCIENTIFIC_NUMBER : [0-9]+ ('.' [0-9]+)? ([eE] [+-]? [0-9]+)? ;
VARIABLE : [a-zA-Z] [a-zA-Z0-9_]* ;

LPAREN : '(' ;
RPAREN : ')' ;
PLUS : '+' ;
MINUS : '-' ;
TIMES : '*' ;
DIV : '/' ;
POW : '^' ;

WS : [ \t\r\n]+ -> skip ;
