// Stand-in for the shrunk name of support-annotations' @XmlRes, used only by Resources2.java.
package android.support.annotation;

public @interface e_2 {}
