// Stand-in for the shrunk name of support-annotations' @IntegerRes, used only by Resources2.java.
package android.support.annotation;

public @interface h {}
