/*
 * Declares an empty public result type with no fields or methods.
 */
package aai.v2liveness;

public class EKYCPlusResult {
}
