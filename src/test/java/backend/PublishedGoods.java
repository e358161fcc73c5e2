package backend;

/** Tests' look at the goods stand-in's store: no route lists the goods put up for sale. */
public final class PublishedGoods {
    private PublishedGoods() {
    }

    /** The condition id of the goods last published. */
    public static long lastCondition() {
        PublishRoutes.Goods last = null;
        for (PublishRoutes.Goods g : PublishRoutes.OF.values().iterator().next().goods.values()) last = g;
        return last.conditionId;
    }
}
