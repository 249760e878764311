/*
 * A push_click event that keeps the inherited a() result for its campaign id and returns it from
 * f().
 */
package bo.app;

public class g4 extends k6_2 {
    private final String e;

    public g4(String campaignId, x1_2 metadata) {
        super(metadata);
        this.e = a(campaignId);
    }

    @Override
    public String d() {
        return "push_click";
    }

    public String f() {
        return this.e;
    }
}
