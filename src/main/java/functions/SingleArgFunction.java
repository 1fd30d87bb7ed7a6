/*
 * A one-argument function on untyped values, used for inflaters and menu hooks.
 */
package functions;

public interface SingleArgFunction {

    Object apply(Object arg);
}
