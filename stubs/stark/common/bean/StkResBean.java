package stark.common.bean;

/**
 * Stand-in for the maker's resource bean: a name and an image address.
 */
public class StkResBean {
    private final String name;
    private final String url;

    public StkResBean(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
