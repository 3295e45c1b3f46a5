package unnamed;

/** Loading of native libraries; {@link Platform} is the part that talks to the system loader. */
public interface NativeLoader {
    interface Platform {
        void loadLibrary(String libName);

        void loadPath(String path);

        String mapLibraryName(String libName);

        String trimLibraryName(String libName);

        String[] getSupportedAbis();
    }
}
