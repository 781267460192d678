package d5;

/** Stand-in for a loaded mediation ad of the ads SDK. */
public class c0_2 {
}
