// Stand-in for the Advance AI liveness SDK's region enum (region.Region), not served by any registry.
package region;

public enum Region {
    Indonesia, Philippines, Mexico
}
