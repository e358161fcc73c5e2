package backend;

/** Tests' hand on the market stand-in's orders: moves an order on as the shop would once it is paid. */
public final class MarketOrders {
    private MarketOrders() {
    }

    public static void setStatus(String orderNo, int status) {
        MarketRoutes.current.setStatus(orderNo, status);
    }
}
