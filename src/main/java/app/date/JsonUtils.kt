/*
 * Parses JSON with one shared Gson instance, checks digit strings for a run, and reads the region
 * list bundled in assets. loadRegions reads the asset text and hands it to fromJsonArray. A
 * failure to open, read or parse at either step ends as an empty list, never an exception.
 */
package app.date

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.quarolin.agent.tabfirst.address.model.AddressDataBean

/**
 * JSON 与对象互转，以及安全密码规则和省市数据读取。
 */
object JsonUtils {

    private val gson = Gson()

    /** JSON 数组转列表；空串或解析失败返回空列表 */
    @JvmStatic
    fun <T> fromJsonArray(json: String?, clazz: Class<T>): List<T> {
        if (json.isNullOrEmpty()) return emptyList()
        return try {
            // Each array element is converted on its own. A top-level value that is not an array
            // makes asJsonArray throw, and the catch turns that into an empty list. The same
            // happens for any element Gson cannot map.
            JsonParser.parseString(json).asJsonArray.map { gson.fromJson(it, clazz) }
        } catch (e: Exception) {
            emptyList()
        }
    }

    /** JSON 对象转实体；空串得到 null，格式错误抛出异常 */
    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T = gson.fromJson(json, clazz)

    /** 是否为连续数字（递增或递减），如 123456、654321 */
    @JvmStatic
    fun isSequentialDigits(text: String?): Boolean {
        if (text == null || text.length < 2 || !text.all { it.isDigit() }) return false
        // Every adjacent pair must differ by exactly one: "1234" passes as up, "4321" passes as
        // down, and "1224" fails both. One-digit input is rejected above because an empty range
        // would make both checks true.
        val up = (1 until text.length).all { text[it] - text[it - 1] == 1 }
        val down = (1 until text.length).all { text[it - 1] - text[it] == 1 }
        return up || down
    }

    /** 读取 assets/province.json 中的省市数据；没有该文件时返回空列表 */
    @JvmStatic
    fun loadRegions(context: Context): List<AddressDataBean> {
        return try {
            // use closes the reader even when readText throws, and the catch below then returns
            // the empty list.
            val json = context.assets.open("province.json").bufferedReader().use { it.readText() }
            fromJsonArray(json, AddressDataBean::class.java)
        } catch (e: Exception) {
            emptyList()
        }
    }
}
