/*
 * Builder whose starting default message is chosen by a kind number, or is SchemaMessageZeta's
 * when no number is given.
 */
package lite.message;

public final class ServiceConfigWrapper extends MessageBuilder {

    public ServiceConfigWrapper(int kind) {
        // Kinds 2 to 6 pick Kappa, Lambda, Mu, Nu or Xi; any other value, such as 0 or 7, picks
        // Iota.
        super(kind == 2 ? SchemaMessageKappa.getDefaultInstance() : kind == 3 ? SchemaMessageLambda.getDefaultInstance() : kind == 4 ? SchemaMessageMu.getDefaultInstance() : kind == 5 ? SchemaMessageNu.getDefaultInstance() : kind == 6 ? SchemaMessageXi.getDefaultInstance() : SchemaMessageIota.getDefaultInstance());
    }

    public ServiceConfigWrapper() {
        super(SchemaMessageZeta.getDefaultInstance());
    }
}
