package android.support.annotation;

// Stand-in for the shrunk name of support-annotations' @LayoutRes, used only by Resources2.java.
public @interface u {}
