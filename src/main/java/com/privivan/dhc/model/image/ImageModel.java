/*
 * Carries only an image id, with Lombok @Data generating its accessors.
 */
package com.privivan.dhc.model.image;

import lombok.Data;

@Data
public class ImageModel {

	private String imageId;

}
