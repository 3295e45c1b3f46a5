package unnamed;

/**
 * The settings page a permission rule opens: action, component, data Uri and one "key=value" extra.
 */
public class ComponentInfo {

    private String action;
    private String packageName;
    private String className;
    private String data;
    private String extras;

    public String getAction() {
        return action;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getClassName() {
        return className;
    }

    public String getData() {
        return data;
    }

    public String getExtras() {
        return extras;
    }
}
