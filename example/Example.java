/*
 * Reads a sample event-response JSON through the shared mapper and prints its event id, metric,
 * total, each completed achievement and the xp points entry. It then builds a daily points-summary
 * request for a seven-day range and prints it. Each Optional is unwrapped with get() and the xp
 * entry is fetched by key, so the sample must contain achievements, achievedAt, points with an xp
 * key, and xp's added field, or the run throws.
 */
import so.trophy.core.ObjectMappers;
import so.trophy.resources.users.requests.UsersPointsEventSummaryRequest;
import so.trophy.resources.users.types.UsersPointsEventSummaryRequestAggregation;
import so.trophy.types.CompletedAchievementResponse;
import so.trophy.types.EventResponse;

/** Parses the response to a recorded event, then builds the parameters of a points summary query. */
public class Example {
    public static void main(String[] args) throws Exception {
        // The quotes are escaped by hand, so any reshaped sample must still contain every field
        // that the getters below unwrap.
        String json = "{\"eventId\":\"e-1\",\"metricId\":\"lessons\",\"total\":12,"
                + "\"achievements\":[{\"id\":\"a-1\",\"name\":\"Ten lessons\",\"trigger\":\"metric\","
                + "\"metricValue\":10,\"achievedAt\":\"2024-05-01T09:30:00Z\"}],"
                + "\"points\":{\"xp\":{\"id\":\"xp\",\"name\":\"XP\",\"total\":250,\"added\":50}}}";
        EventResponse event = ObjectMappers.JSON_MAPPER.readValue(json, EventResponse.class);
        System.out.println("event " + event.getEventId() + " on " + event.getMetricId() + ", total " + event.getTotal());
        for (CompletedAchievementResponse achievement : event.getAchievements().get()) {
            System.out.println("completed " + achievement.getName() + " at " + achievement.getAchievedAt().get());
        }
        System.out.println("xp added " + event.getPoints().get().get("xp").getAdded().get()
                + ", now " + event.getPoints().get().get("xp").getTotal());

        // QueryParametersTest shows that a request built this way is written as aggregation,
        // startDate and endDate keys only.
        UsersPointsEventSummaryRequest request = UsersPointsEventSummaryRequest.builder()
                .aggregation(UsersPointsEventSummaryRequestAggregation.DAILY)
                .startDate("2024-05-01")
                .endDate("2024-05-07")
                .build();
        System.out.println(request);
    }
}
