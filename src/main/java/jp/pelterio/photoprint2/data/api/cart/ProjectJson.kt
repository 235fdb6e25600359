/*
 * Models a print project as Moshi-serialized JSON: paper, upload type, version, a list of images
 * and a product entry that lists one print item per image. The secondary constructor builds both
 * lists from pictures, giving each kept picture the same running index in the image list and in
 * the product items so the two can be matched. Pictures with quantity below one or without upload
 * info are left out, and the product's total count is the sum of the kept quantities.
 */
package jp.pelterio.photoprint2.data.api.cart

import album.AlbumType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.pelterio.photoprint2.data.db.picture.PictureAndUploadInfo

@JsonClass(generateAdapter = true)
class ProjectJson(
    @Json(name = "paper_id")
    val paperId: Int,
    @Json(name = "upload_type")
    val uploadType: String,
    val version: String,
    var images: List<ProjectJsonImage>,
    @Json(name = "product_info")
    var productInfo: List<ProjectJsonProductInfo>
) {
  /**
   * The primary constructor runs first with empty lists, and this body then replaces both lists.
   */
  constructor(
      @Json(name = "paper_id")
      paperId: Int,
      productId: Int,
      colorAdjustFlg: Boolean,
      datePrintFlg: Boolean,
      uploadType: String,
      version: String,
      pictures: List<PictureAndUploadInfo>
  ) : this(
      paperId,
      uploadType,
      version,
      mutableListOf(),
      mutableListOf()
  ) {
    val images = mutableListOf<ProjectJsonImage>()
    val productInfoList = mutableListOf<ProjectJsonProductInfo>()
    val productInfoItemList = mutableListOf<ProjectJsonProductInfo.ProductInfoItem>()
    // count grows only when a picture is added, so indices stay contiguous from 0; for example,
    // quantities 2, 0 and 3, all with upload info, give indices 0 and 1 and a sum of 5.
    var count = 0
    var sum = 0
    pictures.forEach {
      if (it.picture.quantity < 1)
        return@forEach

      // The album type is checked before upload info, so an unsupported type throws even for a
      // picture that would be skipped for lacking upload info.
      val albumType = it.picture.albumType
      // Album types other than LOCAL and GOOGLE_PHOTO throw, and that aborts building the whole
      // project.
      val imageType = when (albumType) {
        AlbumType.LOCAL -> ImageType.DEVICE
        AlbumType.GOOGLE_PHOTO -> ImageType.GOOGLEPHOTO
        else -> throw IllegalArgumentException("illegal value for albumType : $albumType")
      }
      it.uploadInfo?.let { info ->
        sum += it.picture.quantity
        val fileName = it.picture.filename
        // Name and original file name both carry the picture's filename, and isPrint is set to
        // true for every image.
        images.add(
            ProjectJsonImage(
                count,
                ProjectJsonImage.ImageMeta(info.mime, info.rotate, info.width, info.height),
                fileName,
                fileName,
                true,
                info.imageId,
                info.tookAt,
                imageType
            )
        )
        // Date printing is requested only when the capture time is known, so a null tookAt turns
        // the flag off for that item.
        productInfoItemList.add(
            ProjectJsonProductInfo.ProductInfoItem(
                count,
                colorAdjustFlg,
                datePrintFlg && info.tookAt != null,
                it.picture.quantity,
                true,
                ProjectJsonProductInfo.ProductInfoItem.ItemMeta(
                    info.mime, info.rotate, info.width, info.height, null
                ),
                imageType
            )
        )
        count++
      }
    }
    // One product entry with index 0 is added even when no picture was kept, giving a total count
    // of 0 and no items.
    productInfoList.add(
        ProjectJsonProductInfo(
            0,
            productId,
            sum,
            productInfoItemList
        )
    )
    this.images = images
    this.productInfo = productInfoList
  }

  enum class ImageType {
    @Json(name = "device")
    DEVICE,
    @Json(name = "googlephoto")
    GOOGLEPHOTO
  }

  data class ProjectJsonImage(
      var index: Int,
      var meta: ImageMeta,
      var name: String,
      @Json(name = "original_file_name")
      var originalFileName: String,
      @Json(name = "is_print")
      var isPrint: Boolean,
      @Json(name = "image_id")
      var imageId: Int,
      @Json(name = "took_at")
      var tookAt: String?,
      @Json(name = "image_type")
      var imageType: ImageType?
  ) {
    data class ImageMeta(
        var mime: String,
        var rotate: Int,
        var width: Int,
        var height: Int
    )
  }

  data class ProjectJsonProductInfo(
      @Json(name = "product_index_id")
      var productIndexId: Int,
      @Json(name = "product_id")
      var productId: Int,
      @Json(name = "total_count")
      var totalCount: Int,
      var items: List<ProductInfoItem>
  ) {
    data class ProductInfoItem(
        var index: Int,
        @Json(name = "color_adjust_flg")
        var colorAdjustFlg: Boolean,
        @Json(name = "dateprint_flg")
        var datePrintFlg: Boolean,
        var quantity: Int,
        @Json(name = "remove_edge_flg")
        var removeEdgeFlg: Boolean,
        var meta: ItemMeta,
        @Json(name = "image_type")
        var imageType: ImageType?
    ) {
      /**
       * The constructor always passes null for trimming.
       */
      data class ItemMeta(
          var mime: String,
          var rotate: Int,
          var width: Int,
          var height: Int,
          var trimming: String?
      )
    }
  }
}
