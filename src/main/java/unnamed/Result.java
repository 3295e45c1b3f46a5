package unnamed;

/** The result handed to a {@link PermissionResultCallback}. */
public interface Result {
}
