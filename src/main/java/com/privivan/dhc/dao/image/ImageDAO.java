/*
 * Declares image data access: list images by user id or, given an Image, by user and category;
 * fetch one by id; and save or update one.
 */
package com.privivan.dhc.dao.image;

import com.privivan.dhc.domain.image.Image;
import com.privivan.dhc.response.Response;

import java.util.List;

public interface ImageDAO {

	public List<Image> getImagesByUser(String userId) throws Exception;

	public Response saveImage(Image image) throws Exception;

	public Response updateImage(Image image) throws Exception;

	public Image getImage(String imageId) throws Exception;
	
	public List<Image> getImagesByUserAndCategory(Image image) throws Exception;

}
