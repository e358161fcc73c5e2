/*
 * Build-time constants for this package: debug off, release build type.
 */
package matisse;

public final class MatisseConfig {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.example.matisse";
  public static final String BUILD_TYPE = "release";
}
