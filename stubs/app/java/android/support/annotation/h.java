package android.support.annotation;

// Stand-in for the shrunk name of support-annotations' @IntegerRes, used only by Resources2.java.
public @interface h {}
