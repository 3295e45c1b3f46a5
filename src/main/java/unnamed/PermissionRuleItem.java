package unnamed;

/**
 * A row of the permission-fix page: the rule it shows.
 */
public class PermissionRuleItem {

    private PermissionRule rule;

    public PermissionRule getRule() {
        return rule;
    }
}
