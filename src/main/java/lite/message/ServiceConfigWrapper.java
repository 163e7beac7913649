package lite.message;

public final class ServiceConfigWrapper extends MessageBuilder {

    public ServiceConfigWrapper(int n) {
        super(n == 2 ? SchemaMessageKappa.getDefaultInstance() : n == 3 ? SchemaMessageLambda.getDefaultInstance() : n == 4 ? SchemaMessageMu.getDefaultInstance() : n == 5 ? SchemaMessageNu.getDefaultInstance() : n == 6 ? SchemaMessageXi.getDefaultInstance() : SchemaMessageIota.getDefaultInstance());
    }

    public ServiceConfigWrapper() {
        super(SchemaMessageZeta.getDefaultInstance());
    }
}
