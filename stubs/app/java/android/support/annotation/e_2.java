package android.support.annotation;

// Stand-in for the shrunk name of support-annotations' @XmlRes, used only by Resources2.java.
public @interface e_2 {}
