package app.topic.api

import app.net.error.ApiResult2
import com.valrora.easytoys.discovery.follow.bean.FollowContentList
import com.valrora.easytoys.search.bean.SearchData
import com.valrora.easytoys.topic.bean.TopicDetailBean
import com.valrora.easytoys.topic.bean.TopicItem
import com.valrora.easytoys.topic.bean.TopicList
import com.valrora.easytoys.topic.bean.TopicTypeBean
import app.net.error.ApiClient
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit service for topics. Every path starts with "/", so Retrofit resolves it from the base
 * URL's host root and drops any path segment the base URL carries. Topic lists page by page number
 * sent as strings, while searchTopic pages by start index: with size 20, the third page uses from
 * 40.
 */
interface TopicApi {

    companion object {
        /** The service, built on the app's shared Retrofit client. */
        operator fun invoke(): TopicApi = ApiClient.create(TopicApi::class.java)
    }

    /**
     * 获取话题列表
     * pageSize	    integer	分页要获取的数量
     * typeId   integer 类型
     */
    @GET("/coolplay-content/content/topic/list")
    suspend fun getTopicList(@Query("page") page: String, @Query("pageSize") pageSize: String, @Query("typeId") typeId: Int): ApiResult2<TopicList>

    /**
     * 获取话题详情
     * topicId Long 话题 id
     */
    @GET("/coolplay-content/content/topic/info")
    suspend fun getTopicDetail(@Query("topicId") topicId: Long): ApiResult2<TopicDetailBean>

    /**
     * 获取 topic 相关内容
     * page	integer	分页的页数
     * pageSize	    integer	分页要获取的数量
     * topicId	Long 话题ID
     * tabId    integer
     */
    @GET("/coolplay-content/content/topic/content")
    suspend fun getTopicContent(
        @Query("page") page: String, @Query("pageSize") pageSize: String,
        @Query("topicId") topicId: Long, @Query("tabId") tabId: Int
    ): ApiResult2<FollowContentList>

    /**
     * 获取 topic 类型列表
     */
    @GET("/coolplay-content/content/topic/type_list")
    suspend fun getTopicTypes(): ApiResult2<List<TopicTypeBean>>

    /**
     * 搜索主题
     * text 	string	搜索内容
     * from	integer	当前页开始下标
     * size integer 	搜索数量
     */
    @GET("/coolplay-search/search/query_topic")
    suspend fun searchTopic(@Query("text") text: String, @Query("from") from: Int, @Query("size") size: Int): ApiResult2<SearchData<TopicItem>>
}
