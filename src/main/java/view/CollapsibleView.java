/*
 * Declares an empty marker interface that adds no methods to the types implementing it.
 */
package view;

public interface CollapsibleView {
}
