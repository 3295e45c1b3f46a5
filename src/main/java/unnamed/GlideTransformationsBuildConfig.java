package unnamed;

public final class GlideTransformationsBuildConfig {
    public static final String PACKAGE_NAME = "jp.wasabeef.glide.transformations";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
