package app.audience;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the measurement database (GMS): user-attribute and conditional-property rows kept in memory. */
public class ErrorDialogAction extends BaseFlag {
    public boolean opened;
    public final List<UserAttributeParcel> userAttributes = new ArrayList<>();
    public final List<FilterParcel> conditionalProperties = new ArrayList<>();

    public ErrorDialogAction(FlagSource source) {
        super(source);
    }

    public void open() {
        checkInitialized();
        opened = true;
    }

    /** User attributes of the app whose names start with the prefix (all when it is empty). */
    public Object createDialog(String appId, String origin, String prefix) {
        List<UserAttributeParcel> rows = new ArrayList<>();
        for (UserAttributeParcel row : userAttributes) {
            if (prefix == null || row.name.startsWith(prefix)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** Conditional properties of the app. */
    public Object createFallbackDialog(String appId, String origin, String prefix) {
        List<FilterParcel> rows = new ArrayList<>();
        for (FilterParcel row : conditionalProperties) {
            if (appId == null || appId.equals(row.appId)) {
                rows.add(row);
            }
        }
        return rows;
    }
}
