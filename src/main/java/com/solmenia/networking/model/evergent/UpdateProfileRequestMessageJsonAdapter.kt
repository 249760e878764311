/*
 * Reads and writes UpdateProfileRequestMessage as a JSON object of eighteen named properties using
 * Moshi. fromJson accepts the keys in any order and decodes each through a shared per-type
 * adapter. It clears one bit of mask0 for each key it recognises. When all eighteen keys were seen
 * it calls the primary constructor directly; otherwise it uses a lazily cached reflective
 * constructor that supplies the class's defaults for every absent key. toJson emits all eighteen
 * properties in declaration order.
 */
package com.solmenia.networking.model.evergent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateProfileRequestMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateProfileRequestMessage>() {
  /**
   * The position of a name in this table is both its branch number in fromJson and the bit it
   * clears in mask0, so inserting a name shifts both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "nickName", "firstName",
      "lastName", "addressMsg", "homePhone", "mobileNumber", "socialProfilePic", "profilePic",
      "gender", "dateOfBirth", "cpCustomerID", "spAccountID", "socialLoginType", "apiUser",
      "apiPassword", "channelPartnerID", "customerUsername")

  @Volatile
  private var constructorRef: Constructor<UpdateProfileRequestMessage>? = null

  /**
   * Shared by all thirteen nullable String properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "email")

  private val nullableAddressMsgAdapter: JsonAdapter<AddressMsg?> =
      moshi.adapter(AddressMsg::class.java, emptySet(), "addressMsg")

  /**
   * javaObjectType requests the boxed java.lang.Long, so a JSON null can be represented for
   * dateOfBirth.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "dateOfBirth")

  /**
   * Used only for apiUser, apiPassword and channelPartnerID; fromJson turns a JSON null for any of
   * them into a missingProperty failure.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "apiUser")

  override fun toString(): String = "GeneratedJsonAdapter(UpdateProfileRequestMessage)"

  override fun fromJson(reader: JsonReader): UpdateProfileRequestMessage {
    var email: String? = null
    var nickName: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var addressMsg: AddressMsg? = null
    var homePhone: String? = null
    var mobileNumber: String? = null
    var socialProfilePic: String? = null
    var profilePic: String? = null
    var gender: String? = null
    var dateOfBirth: Long? = null
    var cpCustomerID: String? = null
    var spAccountID: String? = null
    var socialLoginType: String? = null
    var apiUser: String? = null
    var apiPassword: String? = null
    var channelPartnerID: String? = null
    var customerUsername: String? = null
    // All 32 bits start set, and reading the key at option index i clears bit i; after the loop, a
    // set bit among the low 18 marks a key that never appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here is stored as null and still clears the bit, which matches the null
          // default of these properties.
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          nickName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          addressMsg = nullableAddressMsgAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          homePhone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          mobileNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          socialProfilePic = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          profilePic = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          gender = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          dateOfBirth = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          cpCustomerID = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          spAccountID = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          socialLoginType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          // Unlike the nullable branches, an explicit null for apiUser, apiPassword or
          // channelPartnerID throws instead of reverting to the class's default string.
          apiUser = stringAdapter.fromJson(reader) ?: throw Util.missingProperty("apiUser",
              "apiUser", reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          apiPassword = stringAdapter.fromJson(reader) ?: throw Util.missingProperty("apiPassword",
              "apiPassword", reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          channelPartnerID = stringAdapter.fromJson(reader) ?:
              throw Util.missingProperty("channelPartnerID", "channelPartnerID", reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          customerUsername = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName followed by skipValue discards both the unknown key and its value, however
          // deeply nested, so extra fields do not stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffc0000 is -1 with bits 0 to 17 cleared, so this branch needs every key. Example: a body
    // with only email and apiUser leaves mask0 at 0xffffbffe, so the reflective path runs.
    return if (mask0 == 0xfffc0000.toInt()) {
      // All parameters with default values were present, use the primary constructor.
      UpdateProfileRequestMessage(
        email = email,
        nickName = nickName,
        firstName = firstName,
        lastName = lastName,
        addressMsg = addressMsg,
        homePhone = homePhone,
        mobileNumber = mobileNumber,
        socialProfilePic = socialProfilePic,
        profilePic = profilePic,
        gender = gender,
        dateOfBirth = dateOfBirth,
        cpCustomerID = cpCustomerID,
        spAccountID = spAccountID,
        socialLoginType = socialLoginType,
        apiUser = apiUser as String,
        apiPassword = apiPassword as String,
        channelPartnerID = channelPartnerID as String,
        customerUsername = customerUsername
        )
    } else {
      // Reflectively invoke the synthetic constructor so missing parameters get their defaults
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?:
          UpdateProfileRequestMessage::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, AddressMsg::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Long::class.javaObjectType, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The default-argument constructor applies the declared default to each parameter whose bit
      // is still set. In the example above, apiPassword and channelPartnerID get their placeholder
      // strings and the nullable fields get null. The trailing null fills the marker parameter.
      localConstructor.newInstance(
           email,nickName,firstName,lastName,addressMsg,homePhone,mobileNumber,socialProfilePic,
           profilePic,gender,dateOfBirth,cpCustomerID,spAccountID,socialLoginType,apiUser,apiPassword
          ,channelPartnerID,customerUsername, mask0, null)
    }
  }

  /**
   * A null message throws instead of being written as a JSON null; wrapping the adapter with
   * nullSafe() is the way to allow null.
   */
  override fun toJson(writer: JsonWriter, value: UpdateProfileRequestMessage?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.name("nickName")
    nullableStringAdapter.toJson(writer, value.nickName)
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value.firstName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value.lastName)
    writer.name("addressMsg")
    nullableAddressMsgAdapter.toJson(writer, value.addressMsg)
    writer.name("homePhone")
    nullableStringAdapter.toJson(writer, value.homePhone)
    writer.name("mobileNumber")
    nullableStringAdapter.toJson(writer, value.mobileNumber)
    writer.name("socialProfilePic")
    nullableStringAdapter.toJson(writer, value.socialProfilePic)
    writer.name("profilePic")
    nullableStringAdapter.toJson(writer, value.profilePic)
    writer.name("gender")
    nullableStringAdapter.toJson(writer, value.gender)
    writer.name("dateOfBirth")
    nullableLongAdapter.toJson(writer, value.dateOfBirth)
    writer.name("cpCustomerID")
    nullableStringAdapter.toJson(writer, value.cpCustomerID)
    writer.name("spAccountID")
    nullableStringAdapter.toJson(writer, value.spAccountID)
    writer.name("socialLoginType")
    nullableStringAdapter.toJson(writer, value.socialLoginType)
    writer.name("apiUser")
    // The three credential fields are written on every call, including their default values when
    // the caller never set them.
    stringAdapter.toJson(writer, value.apiUser)
    writer.name("apiPassword")
    stringAdapter.toJson(writer, value.apiPassword)
    writer.name("channelPartnerID")
    stringAdapter.toJson(writer, value.channelPartnerID)
    writer.name("customerUsername")
    nullableStringAdapter.toJson(writer, value.customerUsername)
    writer.endObject()
  }
}
